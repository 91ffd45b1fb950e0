package shop.randian.bean;

import java.util.List;

/**
 * One titled group of the "mine" menu, holding its entries.
 */
public class MenuData {
    private String title;
    private List<MyMenuData> list;

    public String getTitle() {
        return title;
    }

    public List<MyMenuData> getList() {
        return list;
    }

    /**
     * One entry; type is link, tip, pop or anything else (opens the VIP purchase screen).
     */
    public static class MyMenuData {
        private String title;
        private String image;
        private String type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
