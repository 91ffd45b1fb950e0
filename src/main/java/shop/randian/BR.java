package shop.randian;

/**
  * A data binding compiler generated mapping between variable name and ids.
  *
  *
  */
public class BR {
      /**
        * The data binding  variable ID for all variables.
        */
      public static final int _all = 0;

      /**
        * The data binding  variable ID for the <code>m</code> variable.
        */
      public static final int m = 1;
}
