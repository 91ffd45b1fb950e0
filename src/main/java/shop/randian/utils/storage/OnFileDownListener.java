package shop.randian.utils.storage;

/**
 * Download progress callback; currentSize comes between progress and totalSize in the argument
 * order.
 */
public interface OnFileDownListener {
    /**
     * @param download_status 下载状态
     * @param object          成功的文件对象
     * @param progress        百分比进度
     * @param totalSize       文件总大小
     */
    void onFileDownStatus(int download_status, Object object, int progress, long currentSize, long totalSize);
}
