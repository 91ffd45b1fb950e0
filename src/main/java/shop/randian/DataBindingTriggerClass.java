package shop.randian;

/**
  * A dummy class that is used as a compilation trigger for Data Binding.
  *
  *
  */
public class DataBindingTriggerClass {
}
