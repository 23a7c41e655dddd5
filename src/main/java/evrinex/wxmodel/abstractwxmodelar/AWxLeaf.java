package evrinex.wxmodel.abstractwxmodelar;

/**
 * An object whose content is a piece of the source text.
 */
public abstract class AWxLeaf implements IAWxObject {
  private String content = "";

  public String getContent(){
    return content;
  }
  public void setContent(String _content){
    content = _content;
  }
}
