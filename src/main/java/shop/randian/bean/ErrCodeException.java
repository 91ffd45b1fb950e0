/*
 * Unchecked exception that wraps a CommonResponse, uses its msg as the exception message and
 * exposes its code.
 */
package shop.randian.bean;

import java.util.Arrays;
import java.util.List;

public class ErrCodeException extends RuntimeException {
    static final long serialVersionUID = -1848914673093189416L;

    // 需要退出登录的错误码
    public static List<Integer> logoutErrCode = Arrays.asList(101, 102, 103, 104);

    private CommonResponse response;

    /**
     * The response must be non-null, because its msg is read before it is stored.
     */
    public ErrCodeException(CommonResponse<?> response) {
        super(response.msg);
        this.response = response;
    }

    public int getCode() {
        return response.code;
    }

    public CommonResponse getResponse() {
        return response;
    }

}
