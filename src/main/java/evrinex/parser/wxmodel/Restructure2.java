/*
 * Prints the source text rebuilt from the stored WXModel for the file named by the first argument.
 */
package evrinex.parser.wxmodel;

import evrinex.wxmodel.wxmodelar.AccessEnvironment;
import evrinex.wxmodel.wxmodelar.WxFile;

public class Restructure2 {
	public static void main(String[] args) {
		String sdbFileName = new WXDBAccessor().getSDBFileName(args[0]);
		WxFile wxFile = AccessEnvironment.getWxFileInstance(sdbFileName);
		
		System.out.print(wxFile.toSourceCode());
	}
}
