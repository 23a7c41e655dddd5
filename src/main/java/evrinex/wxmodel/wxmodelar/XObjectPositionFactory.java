package evrinex.wxmodel.wxmodelar;

public class XObjectPositionFactory {
  /**
   * Offset starts at 0 and line and column at 1. The previous end stays -1 until the first token
   * is positioned.
   */
  private int currentOffset=0;
  private int currentStartLine=1;
  private int currentStartColumn=1;
  private int preEndLine=-1;
  private int preEndColumn=-1;

  public XObjectPositionFactory(){
  }
  // Creates the position of a leaf token and advances the cursor past it
  public XObjectPosition createPosition(String s){
    XObjectPosition pos = new XObjectPosition();

    pos.setOffset(currentOffset);
    currentOffset += s.length();
    pos.setStartLine(currentStartLine);
    pos.setStartColumn(currentStartColumn);
    pos.setLength(s.length());

    // A lone newline ends at its own column, and the next token starts at column 1 of the
    // following line.
    if(s.equals("\n")){
      pos.setEndLine(currentStartLine);
      pos.setEndColumn(currentStartColumn);
      preEndLine = currentStartLine;
      preEndColumn = currentStartColumn;
      currentStartLine++;
      currentStartColumn = 1;
    }else{
      // The end column is inclusive, e.g. "abc" starting at column 5 ends at 7, and the next token
      // starts at 8. After a line break the columns count from 1 again: "a\nbc" ends at column 2
      // of the next line.
      int lastNewLine = s.lastIndexOf('\n');
      int endColumn = lastNewLine < 0 ? currentStartColumn + s.length() - 1
                                      : s.length() - 1 - lastNewLine;
      pos.setEndLine(currentStartLine + countNewLine(s));
      pos.setEndColumn(endColumn);
      preEndLine = currentStartLine + countNewLine(s);
      preEndColumn = endColumn;
      currentStartLine += countNewLine(s);
      currentStartColumn = endColumn + 1;
    }
    return pos;
  }
  // Creates the start position of a composite node; the end is set later by setEndPosition
  public XObjectPosition createPosition(){
    XObjectPosition pos = new XObjectPosition();
    pos.setOffset(currentOffset);
    pos.setStartLine(currentStartLine);
    pos.setStartColumn(currentStartColumn);
    return pos;
  }
  /**
   * Must be called after the node's children are positioned, because it copies the end of the most
   * recently created leaf.
   */
  public void setEndPosition(XObjectPosition pos){
    pos.setEndLine(preEndLine);
    pos.setEndColumn(preEndColumn);
  }
  private int countNewLine(String s){
    int num = 0;
    for(int i=0;i<s.length();i++){
      if(s.charAt(i) == '\n'){
        num++;
      }
    }
    return num;
  }
}
