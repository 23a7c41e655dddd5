/*
 * Accepts elements whose tag name equals the given name; a null name accepts every element.
 */
package evrinex.jsxmodel.xsapid;

public class SpdElementFilterByName implements SpdElementFilter{

	String theName;

	public SpdElementFilterByName(String name){
		theName = name;
	}
	
	public boolean isAcceptable(SpdElement elm){
		if(theName!=null && !elm.getName().equals(theName)) return false;
		return true;
	}	
}
