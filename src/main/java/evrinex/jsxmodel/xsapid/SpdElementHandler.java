/*
 * A callback that SpdElementList.invokeForEach runs on each element in the list.
 */
package evrinex.jsxmodel.xsapid;

public interface SpdElementHandler {

    public void action(SpdElement elm);
}
