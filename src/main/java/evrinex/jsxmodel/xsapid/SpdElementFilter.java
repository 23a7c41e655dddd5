/*
 * A test that decides which elements SpdElement searches add to their result lists.
 */
package evrinex.jsxmodel.xsapid;

public interface SpdElementFilter{
	public boolean isAcceptable(SpdElement elm);	
}
