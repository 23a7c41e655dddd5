package evrinex.wxmodel.wxmodelar;

import evrinex.wxmodel.abstractwxmodelar.AWxAttribute;
import evrinex.wxmodel.abstractwxmodelar.AWxComment;
import evrinex.wxmodel.abstractwxmodelar.AWxDoctypeDecl;
import evrinex.wxmodel.abstractwxmodelar.AWxDquote;
import evrinex.wxmodel.abstractwxmodelar.AWxETag;
import evrinex.wxmodel.abstractwxmodelar.AWxElement;
import evrinex.wxmodel.abstractwxmodelar.AWxEmpty;
import evrinex.wxmodel.abstractwxmodelar.AWxEq;
import evrinex.wxmodel.abstractwxmodelar.AWxExternalID;
import evrinex.wxmodel.abstractwxmodelar.AWxFile;
import evrinex.wxmodel.abstractwxmodelar.AWxName;
import evrinex.wxmodel.abstractwxmodelar.AWxNl;
import evrinex.wxmodel.abstractwxmodelar.AWxPublic;
import evrinex.wxmodel.abstractwxmodelar.AWxSTag;
import evrinex.wxmodel.abstractwxmodelar.AWxScriptlet;
import evrinex.wxmodel.abstractwxmodelar.AWxSp;
import evrinex.wxmodel.abstractwxmodelar.AWxSquote;
import evrinex.wxmodel.abstractwxmodelar.AWxString;
import evrinex.wxmodel.abstractwxmodelar.AWxStyleSheet;
import evrinex.wxmodel.abstractwxmodelar.AWxSystem;
import evrinex.wxmodel.abstractwxmodelar.AWxTagc;
import evrinex.wxmodel.abstractwxmodelar.AWxTago;
import evrinex.wxmodel.abstractwxmodelar.AWxText;
import evrinex.wxmodel.abstractwxmodelar.AWxXMLDecl;
import evrinex.wxmodel.abstractwxmodelar.AbstractWXModelFactory;

/**
 * Concrete factory that maps each abstract model type to its Wx class. Every call returns a new
 * instance. The IXObject casts in the composite Wx classes succeed only when their content is built
 * from classes like these that implement IXObject. Replacing a return type here with one that does
 * not implement it would make those casts throw. Each method returns a distinct object, so nodes
 * are never shared between parents.
 */
public class WxObjectFactory extends AbstractWXModelFactory {

	public AWxFile createAWxFile() {
		
		return new WxFile();
	}

	public AWxXMLDecl createAWxXMLDecl() {
		
		return new WxXMLDecl();
	}

	public AWxDoctypeDecl createAWxDoctypeDecl() {
		
		return new WxDoctypeDecl();
	}

	public AWxAttribute createAWxAttribute() {
		
		return new WxAttribute();
	}

	public AWxExternalID createAWxExternalID() {
		
		return new WxExternalID();
	}

	public AWxStyleSheet createAWxStyleSheet() {
		
		return new WxStyleSheet();
	}

	public AWxSTag createAWxSTag() {
		
		return new WxSTag();
	}

	public AWxETag createAWxETag() {
		
		return new WxETag();
	}

	public AWxEmpty createAWxEmpty() {
		
		return new WxEmpty();
	}

	public AWxString createAWxString() {
		
		return new WxString();
	}

	public AWxElement createAWxElement() {
		
		return new WxElement();
	}

	public AWxSp createAWxSp() {
		
		return new WxSp();
	}

	public AWxNl createAWxNl() {
		
		return new WxNl();
	}

	public AWxComment createAWxComment() {
		
		return new WxComment();
	}

	public AWxScriptlet createAWxScriptlet() {
		
		return new WxScriptlet();
	}

	public AWxName createAWxName() {
		
		return new WxName();
	}

	public AWxSystem createAWxSystem() {
		
		return new WxSystem();
	}

	public AWxPublic createAWxPublic() {
		
		return new WxPublic();
	}

	public AWxDquote createAWxDquote() {
		
		return new WxDquote();
	}

	public AWxSquote createAWxSquote() {
		
		return new WxSquote();
	}

	public AWxEq createAWxEq() {
		
		return new WxEq();
	}

	public AWxText createAWxText() {
		
		return new WxText();
	}

	public AWxTago createAWxTago() {
		
		return new WxTago();
	}

	public AWxTagc createAWxTagc() {
		
		return new WxTagc();
	}

}
