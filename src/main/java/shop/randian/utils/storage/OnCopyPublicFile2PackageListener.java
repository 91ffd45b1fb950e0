/*
 * Callback interface that receives a copied file as an untyped object.
 */
package shop.randian.utils.storage;

public interface OnCopyPublicFile2PackageListener {
    void onCopyPublicFile2Package(Object file);
}
