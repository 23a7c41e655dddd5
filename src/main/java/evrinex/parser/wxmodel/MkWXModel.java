/*
 * Command-line entry point that turns one input file into a WXModel. It sets the message presets,
 * reads the options with Getopt and takes the first argument left after the options as the input
 * file. It then builds a WXModel for that file and applies the SDB directory and output encoding
 * only when they were given. Next it runs analyze, and with -c it also compares the result with
 * the original source. Any exception from these steps ends the program through SpdMsg.errorExit.
 */
package evrinex.parser.wxmodel;

import gnu.getopt.Getopt;

import sapid.util.SpdMsg;

/**
 * WXModel作成するコマンド
 */

public class  MkWXModel {
  /**
   * MkWXModel が入力したファイルから構文木を作成し、
   * SDBの所定のディレクトリに書き込む。
   */
  public static void main(String[] args){
    try {
      // Presets for message
      SpdMsg.setProjectName("Sapid");
      SpdMsg.setProgramName("WX");
  
      // If no argument, show help
      if (args.length == 0) {
        SpdMsg.error("引数が足りません");
        SpdMsg.println();
  
        printHelp();
        return;
      }
      
      String inputFile = null;
      String sdbDir = null;
      String outputEncoding = null;
      boolean isCompare = false;
    
      // Command line option dispatch
      Getopt g = new Getopt("Evrinex: WX:",args, "D:hve:c");
      int c;
      while ((c = g.getopt()) != -1) {
        switch (c) {
          case 'h':
            printHelp();
            // -h prints the help and returns at once, so later options and the input file are
            // never looked at.
            return;
              
          case 'D':
            sdbDir = g.getOptarg();
            break;
        
          case 'e':
            outputEncoding = g.getOptarg();
            break;
        
          case 'v':
            SpdMsg.setVerboseMode(true);
            break;
                       
          case 'c':
            isCompare = true;
            break;
                       
          // Any other option is ignored here, and the loop carries on with the remaining options.
          default:
          break;
        }
      }
    
      // getOptind is the index of the first argument that is not an option, and only that one is
      // used; for "-D out -v a.xml" it is 3, which gives "a.xml".
      int index = g.getOptind();
      if (index < args.length) {
        inputFile = args[index];
      } else {
        SpdMsg.error("入力ファイル名を入力して下さい");
        SpdMsg.println();
  
        printHelp();    
        return;
      }
    
      WXModel wxModel = new WXModel(inputFile);
      if (sdbDir != null) {
        wxModel.setSDBName(sdbDir);
      }
    
      if (outputEncoding != null) {
        wxModel.setEncoding(outputEncoding);
      }
    
      wxModel.analyze();
    
      // If -c option set, compare detagged xml to original source.
      if (isCompare) {
        SpdMsg.verbose("Compare to original source file.");
        // The comparison result is only reported, as a verbose line or a warning, and does not
        // stop the program.
        if (wxModel.isSameToOriginal()) {
          SpdMsg.verbose("Same to Original");
        } else {
          SpdMsg.warning("Differ from Original");
        }
      }
    } catch (Exception e){
      // Unexpected Exception
      SpdMsg.errorExit("Exception in MkWXModel", e);
    }
  }


  /**
   * Print help message into stdout.
   */
  public static void printHelp() {
    SpdMsg.println("NAME");
    SpdMsg.println("   MkWXModel - WXModel maker");
    SpdMsg.println("SYNOPSIS");
    SpdMsg.println("   java evrinex.parser.wxmodel.MkWXModel [options] file");
    SpdMsg.println("   -h                : Show this help.");
    SpdMsg.println("   -D                : Directory for SDB (\"SDB\").");
    SpdMsg.println("   -e                : Set output file encoding. (\"EUC-JP\").");
    SpdMsg.println("   -v                : Print verbose message.");
    SpdMsg.println("   -c                : Validate XML and Compare detagged XML and original source file.");
  }
}
