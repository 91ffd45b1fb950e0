/*
 * Empty class declaring no fields, methods or constructors.
 */
package shop.randian.bean;

public class RcardInfoHolder {

}
