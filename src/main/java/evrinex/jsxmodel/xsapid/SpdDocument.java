/*
 * Holds a parsed DOM document and gives access to its root element as an SpdElement.
 */
package evrinex.jsxmodel.xsapid;

import org.w3c.dom.Document;

public class SpdDocument{

	public Document domdoc = null;

	public SpdDocument(Document domdoc){
		this.domdoc = domdoc;
	}

	public SpdElement getFileElement(){
		return new SpdElement(domdoc.getDocumentElement());
	}
}
