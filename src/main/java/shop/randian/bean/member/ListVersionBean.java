package shop.randian.bean.member;

/**
 * Element of VersionBean.list; no field of it is read.
 */
public class ListVersionBean {
}
