package shop.randian.bean;

/**
 * Legacy config response {datas: {config: {...}}} (Gson-parsed); "1" lets the bill amount be edited.
 */
public class ISupdBean {
    private Datas datas;

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {
        private Config config;

        public Config getConfig() {
            return config;
        }
    }

    public static class Config {
        private String _$IsUpBillMoney23;

        public String _$IsUpBillMoney23() {
            return _$IsUpBillMoney23;
        }
    }
}
