/*
 * Accepts elements whose sort attribute equals the given value; a null value accepts everything,
 * and a missing attribute compares as "".
 */
package evrinex.jsxmodel.xsapid;

public class SpdElementFilterBySort implements SpdElementFilter{

	String theSort;

	public SpdElementFilterBySort(String sort){
		theSort = sort;
	}
	
	public boolean isAcceptable(SpdElement elm){
		if(theSort!=null && !elm.getSort().equals(theSort)) return false;
		return true;
	}	
}
