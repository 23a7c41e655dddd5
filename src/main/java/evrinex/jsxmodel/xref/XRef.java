/*
 * Command-line entry point that turns an XSDML file into XHTML cross-reference pages. main calls
 * check_options first, which fills the static fields for encoding, output directory and input
 * file. If no encoding was given, main detects it from the input file. It then runs
 * JavaScriptXSDMLAnalyzer on the input to get a SymbolTable and passes that table to
 * XHTMLSourceGenerator, which writes into the output directory.
 */
package evrinex.jsxmodel.xref;

import gnu.getopt.Getopt;

import java.io.FileNotFoundException;

import sapid.util.SpdEncoding;
import sapid.util.SpdMsg;

public class XRef {

    /**
     * Set by -e. If it is still null after option parsing, main fills it with the encoding
     * detected from the input file; either way it is passed to the XHTML generator.
     */
    private static String file_encoding = null;
    /**
     * Starts empty because check_options builds the default directory by appending path segments
     * to this value; -D replaces it outright.
     */
    private static String output_dir_name = "";
    private static String inputfilename = null;
    /**
     * The directory name placed beside the input file when -D is absent.
     */
    private static String default_output_dir_name = "XREF-JS";
    
    public static void main(String[] argv) {
        XRef jsxref = new XRef();
        SymbolTable symbolTable;

        SpdMsg.setProgramName("JSX: XRef");
        // Only an empty argument list is caught here; options given without a source file are
        // caught later in check_options.
        if (argv.length < 1) {
            SpdMsg.error("Invalid command");
            printHelp();
            return;
        }

        // check input options's validity
        jsxref.check_options(argv, argv.length);

        // Set File Encoding
        // When file_encoding was not given, detect it from the input file.
        if (file_encoding == null) {
            try {
                // A missing input file ends the program through errorExit, so later steps never
                // see a null encoding.
                file_encoding = SpdEncoding.getEncoding(inputfilename).toString();
            } catch (FileNotFoundException e) {
                SpdMsg.errorExit("Cannot find file[" + inputfilename + "].", e);
            }
        }

        // The core of JSX
        JavaScriptXSDMLAnalyzer jsa = new JavaScriptXSDMLAnalyzer(
                inputfilename);
        symbolTable = jsa.JSXAnalyzer();

        // Cross-reference
        SpdMsg.verbose("Analyzing XML file");
        // replace removes every ".xml" in the path, not only a suffix, so "dir/a.xml" becomes
        // "dir/a".
        symbolTable.sourceName = inputfilename.replace(".xml", "");
        XHTMLSourceGenerator xhtmlsg = new XHTMLSourceGenerator(
                output_dir_name, file_encoding);
        xhtmlsg.generateXHTMLSource(symbolTable);
        SpdMsg.verbose("Finished!");
    }

    private void check_options(String[] argv, int argc) {
        boolean output_dir_flag = false;
        // In "e:D:vh", e and D each take an argument, while v and h are plain flags.
        Getopt g = new Getopt("Sapid: JSX", argv, "e:D:vh");

        // Variable Declaration to control the parsing of input argument
        int c;

        while ((c = g.getopt()) != -1) {
            switch (c) {
            case 'e':
                file_encoding = g.getOptarg();
                break;
            case 'D':
                output_dir_name = g.getOptarg();
                output_dir_flag = true;
                break;
            case 'v':
                SpdMsg.setVerboseMode(true);
                break;
            // -h exits with status 0, and System.exit never returns, so control does not fall into
            // the default case.
            case 'h':
                printHelp();
                System.exit(0);
            // An unknown option, or -e or -D with no argument, prints help and exits with status
            // 1.
            default:
                printHelp();
                System.exit(1);
            }
        }

        // getOptind is the index of the first non-option argument. Only that one is used as the
        // source; any later arguments are ignored.
        if (g.getOptind() >= argc) {
            SpdMsg.error("Invalid command");
            printHelp();
            System.exit(1);
        }
        inputfilename = argv[g.getOptind()];

        // Without -D, XREF-JS goes in the input file's directory: "src/app/a.xml" splits into src,
        // app and a.xml, giving "src/app/XREF-JS". A bare "a.xml" gives "XREF-JS".
        if (output_dir_flag == false) {
            String[] str = inputfilename.split("/");

            if (str.length == 1) {
                output_dir_name = default_output_dir_name;
            } else {
                for (int i = 0; i < str.length - 1; i++) {
                    if (i == str.length - 2) {
                        output_dir_name += str[i] + "/" + default_output_dir_name;
                    } else {
                        output_dir_name += str[i] + "/";
                    }
                }
            }
        }
    }

    public static void printHelp() {
        SpdMsg.println("NAME");
        SpdMsg.println("   XRef - Cross Referencer for JSXModel");
        SpdMsg.println("SYNOPSIS");
        SpdMsg.println("   java evrinex.jsxmodel.xref.XRef [OPTION] SOURCE");
        SpdMsg.println("DESCRIPTION");
        SpdMsg.println("   -h                : Show this help.");
        SpdMsg.println("   -D                : Specify Output Directory. (Default : \"./XREF-JS\")");
        SpdMsg.println("   -e                : Specify Output File Encoding. (Default : same of source file)");
        SpdMsg.println("   -v                : Print verbose message.");
    }
}
