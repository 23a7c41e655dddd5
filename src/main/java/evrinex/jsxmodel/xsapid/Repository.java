/*
 * Loads an XML file into a DOM document, optionally validating it, with external general and
 * parameter entities switched off, and wraps the result in an SpdDocument. IOException,
 * SAXException, IllegalArgumentException and ParserConfigurationException are printed to standard
 * output and not rethrown. parse always returns null.
 */
package evrinex.jsxmodel.xsapid;

import java.io.IOException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class Repository {

	Vector m_v_xsdml;

	public SpdDocument loadXSDML(String targetURI, boolean validating){
		Document document = null;
     	try		 {
         	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         	factory.setValidating(validating);
         	// Do not resolve external entities
         	factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         	factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         	DocumentBuilder builder = factory.newDocumentBuilder();
         	document = builder.parse(targetURI);
     	}
     	catch (IOException ioe)
     	{
         	System.out.println("IOException:" + ioe.getMessage());
     	}
     	catch (SAXException se)
     	{
         	System.out.println("SAXException:" + se.getMessage());
     	}
     	catch (IllegalArgumentException iae)
     	{
         	System.out.println("IllegalArgumentException:" + iae.getMessage());
     	}
     	catch (ParserConfigurationException pce)
     	{
         	System.out.println("ParserConfigurationException:" + pce.getMessage());
     	}
					
		// After any caught exception, document is still null. The wrapper is returned anyway, so
		// callers must check domdoc before use.
		return new SpdDocument(document);
	}

 	public SpdDocument parse(String xmlfilename){
		return null;
 	}
}
