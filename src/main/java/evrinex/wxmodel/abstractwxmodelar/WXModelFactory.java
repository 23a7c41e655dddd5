/*
 * Holds one process-wide factory that callers can set, and lazily defaults it to
 * DefaultWXModelFactory.
 */
package evrinex.wxmodel.abstractwxmodelar;

public class WXModelFactory {
  private static IWXModelFactory factory;

  public static void setFactory( IWXModelFactory _factory ){
    factory = _factory;
  }

  public static IWXModelFactory getFactory(){
    if( factory == null )
      factory = new DefaultWXModelFactory();
    return factory;
  }
}
