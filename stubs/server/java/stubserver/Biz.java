// Replacement server for the app's backend, written from the app's calls (stubs/): a business error answered as {code, msg, data}.
package stubserver;

final class Biz extends RuntimeException {
    final int code;
    final Object data;

    Biz(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }

    /** Ordinary business error: code 100, the app toasts msg. */
    static Biz fail(String msg) { return new Biz(100, msg, null); }
}
