package sapid.util;

/**
 * <b> SpdMsg </b> is the utility to show the status messages.
 * This class provides the static methods so that all the invoking can be directly made
 * without any instantiation. 
 * <br><br>
 * If you have a problem in your system, you can get any output to the console.
 *
 */
public class SpdMsg {

  private static String progName = null;
  /**
   * message and verbose use the project name as tag, so their lines start with "Sapid: " unless it
   * is changed.
   */
  private static String projectName = "Sapid";
  private static boolean isVerboseMode = false;
  private static boolean isDebugMode = false;

  /** Set Program Name */
  public static void setProgramName(String s) { progName = s; }
  /** Get Program Name */
  public static String getProgramName() { return progName; }

  /** Set Project Name */
  public static void setProjectName(String s) { projectName = s; }
  /** Get Project Name */
  public static String getProjectName() { return projectName; }

  /** Set Verbose Mode */
  public static void setVerboseMode(boolean b) { isVerboseMode = b; }
  /** Is Verbose Mode ? */
  public static boolean isVerboseMode () { return isVerboseMode; }

  /** Set Debug  Mode */
  public static void setDebugMode(boolean b) { isDebugMode = b; }
  /** Is Debug Mode ? */
  public static boolean isDebugMode () { return isDebugMode; }

  /** Print the information descrided in the Object */
  public static void message(Object s) { printError(projectName, s); }

  /** Print the information if the verbose mode is specified */
  public static void verbose(Object s) {
    if (isVerboseMode) printError(projectName, s);
  }

  /** Print a warning message */
  public static void warning(Object s) {printError("Warning", s); }

  /** Print a warning message with an Exception. */
  public static void warning(Object s, Exception e) {
    printError("Warning", s);
    printStackTrace("Warning", e);
  }

  /** Print an error message */
  public static void error(Object s)   { printError("Error", s); }

  /** Print an error message with an Exception. */
  public static void error(Object s, Exception e) {
    printError("Error", s);
    printStackTrace("Error", e);
  }

  /** Print an error message and exit */
  public static void errorExit(Object s)   {
    // Ends the JVM with status 1; the caller never resumes.
    printError("Error", s);
    System.exit(1);
  }

  /** Print an error message with an Exception and exit. */
  public static void errorExit(Object s, Exception e) {
    printError("Error", s);
    printStackTrace("Error", e);
    System.exit(1);
  }

  /** Print the information descrided in the Object if the debug mode is specified */
  public static void debug(Object s) {
    if (isDebugMode)
    printError("Debug", s);
  }

  /** Print the information as it is */
  public static void println(Object s) { System.out.println(s); }
  public static void println() { System.out.println(); }

  private static void printOut(String tag, Object msg)   {
    System.out.flush();
    System.err.flush();
    if (progName == null) {
      System.out.println(tag + ": " + msg);
    } else {
      System.out.println(tag + ": " + progName + ": " + msg);
    }
    System.out.flush();
  }
  private static void printError(String tag, Object msg) {
    // Flushing both streams first keeps stdout and stderr output in order when both go to one
    // console.
    System.out.flush();
    System.err.flush();
    // Output looks like "Error: prog: text", or "Error: text" when no program name is set.
    if (progName == null) {
      System.err.println(tag + ": " + msg);
    } else {
      System.err.println(tag + ": " + progName + ": " + msg);
    }
    System.err.flush();
  }
  private static void printStackTrace(String tag, Exception e) {
    // Each stack frame is printed as a separate tagged line; frames after the first are indented
    // six spaces.
    printError(tag, e.toString());
    StackTraceElement[] strc = e.getStackTrace();
    for (int i=0; i<strc.length; i++) {
      if (i == 0) { printError(tag, strc[i]); }
      else { printError(tag, "      " + strc[i]); }
    }
  }
}
