/*
 * Declares an empty public class with no fields or methods.
 */
package shop.randian;

public class DataBindingInfo {
}
