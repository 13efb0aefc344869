/*
 * Models an HDML container that has no tag or attributes of its own and groups child elements so
 * that they can be placed under another element. Its rule tables are fixed and empty, and
 * getStartTag returns an empty string. The one setting it accepts is its text, which setText
 * routes through addHdmlAttribute. isAddValid decides whether the children may go under the
 * current parent. A container parent is asked to decide for itself. Any other parent is tested by
 * inserting the children into it and then removing them again.
 */
package com.lorrono.hdml;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.exceptions.HdmlTextNotSetException;
import com.lorrono.hdml.interfaces.HdmlContainerInterface;
import com.lorrono.hdml.interfaces.HdmlElement;

import java.util.Hashtable;

/** This class implements HDML container objects.
 */
public class HdmlContainer extends HdmlBaseElement implements HdmlContainerInterface
{
  /**
   * The empty tag makes getStartTag return "", so the container adds no markup of its own.
   */
  public static final String HDML_TAG = "";

  public static final String HREF = "href";
  public static final String TITLE = "title";
  public static final String XML_LANG = "xml:lang";
  public static final String ID = "id";
  public static final String CLASS = "class";
  /**
   * The only attribute name that addHdmlAttribute accepts.
   */
  public static final String TEXT = "text";

  private static String SName = "HdmlContainer";
  /**
   * Children rules stay empty, since this class never fills them.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * An empty array, not null as in the sibling element classes, so callers can loop over it
   * without a null check.
   */
  private static String[] ORequiredAttributes = new String[]{};

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

  /*************************************************************/

  /** Says if the children of this container may be added to its parent.
   * A container parent decides for itself; otherwise the children are
   * tentatively added to the parent and then taken back again.
   */
  public boolean isAddValid()
  {
    // Stays true when there is no parent, and also when this container is not among its parent's
    // children.
    boolean canAdd = true;

    HdmlElement hdmlParentElement = getHdmlParentElement();
    if (hdmlParentElement != null)
    {
      try
      {
        // Throws HdmlElementNotFoundException when this container is not a child of the parent;
        // the outer catch handles that case.
        int addIndex = hdmlParentElement.hdmlElementIndex(this);

        // A container parent cannot be tested by insertion in the same way, so the question moves
        // up to it, and the check may climb through several nested containers.
        if (hdmlParentElement instanceof HdmlContainerInterface)
        {
          // let the parent decide
          canAdd = ((HdmlContainerInterface) hdmlParentElement).isAddValid();
        }
        else
        {
          // Declared outside the try, so that after a failure it holds the position of the child
          // that could not be added; only the children before it get undone.
          int cindex = 0;
          try
          {
            int numberElements = elements.getNumberElements();
            for (cindex = 0; cindex < numberElements; cindex++)
            {
              HdmlElement cHdmlElement = elements.hdmlElementAt(cindex);
              if (addIndex != -1)
              {
                // Children go in at consecutive slots starting where this container sits. For
                // example, with the container at index 2 and three children, they are tried at 2,
                // 3 and 4.
                hdmlParentElement.addHdmlElementAt(cHdmlElement,(addIndex+cindex));
              }
              else
              {
                hdmlParentElement.addHdmlElement(cHdmlElement);
              }
            }
          }
          catch (HdmlElementIndexOutOfBoundsException hexx)
          {
            // ignored
          }
          catch (HdmlElementCannotBeAddedException hcex)
          {
            // One refusal makes the whole container invalid here. The loop stops at that child,
            // and cindex stays at its position.
            canAdd = false;
          }

          // now re-parent the added elements to ourselves
          for (int i=0;i<(cindex);++i)
          {
            try
            {
              HdmlElement cHdmlElement = elements.hdmlElementAt(i);
              hdmlParentElement.removeHdmlElement(cHdmlElement);
              // The parent's add may have reassigned the child's parent, so it is pointed back to
              // this container.
              cHdmlElement.setHdmlParentElement(this);
            }
            catch (HdmlElementIndexOutOfBoundsException hexx)
            {
              // ignored
            }
            catch (HdmlElementNotFoundException hexx)
            {
              // ignored
            }
          }
        }
      }
      catch (HdmlElementNotFoundException hexx)
      {
        // The error is only printed, and canAdd is still returned as true.
        hexx.printStackTrace();
      }
    }
    return canAdd;
  }

  /*************************************************************/

  /** Only the TEXT attribute can be added to a container;
   * it sets the container's text.
   */
  public void addHdmlAttribute(String name, String value) throws HdmlAttributeCannotBeAddedException
  {
    // A null name throws NullPointerException here, since equals is called on the name.
    if (name.equals(TEXT))
    {
      // The text is stored directly in the inherited field; it is not recorded as an attribute.
      sText = value;
    }
    else
    {
      throw new HdmlAttributeCannotBeAddedException();
    }
  }

  /*************************************************************/

  public String getText() throws HdmlTextNotSetException
  {
    // When no text has been set here, the inherited lookup decides the result, including whether
    // HdmlTextNotSetException is thrown.
    if (sText != null)
    {
      return sText;
    }
    else
    {
      return super.getText();
    }
  }

  /*************************************************************/

  public void setText(String text) throws HdmlTextCannotBeSetException
  {
    try
    {
      // Setting text is the same operation as adding the TEXT attribute, which keeps both entry
      // points in step.
      addHdmlAttribute(TEXT, text);
    }
    catch (HdmlAttributeCannotBeAddedException ex)
    {
      // Converts the attribute failure into the exception type that setText declares.
      throw new HdmlTextCannotBeSetException();
    }
  }

  /*************************************************************/

}
