/*
 * Base class for the IHtml presentation handlers. relevance() stores the handler manager, UA
 * profile and current event in fields. It scores the event only when the profile's XML ID is
 * "IHtml", and in that case hands the decision to the subclass's ihtmlRelevance. Subclasses read
 * these fields in their own relevance and handle methods.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.ihtml.interfaces.IHtmlContextHandlerInterface;
import com.lorrono.modules.ihtml.interfaces.IHtmlHandlerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.profile.interfaces.UAProfile;

import java.util.Vector;

public abstract class IHtmlHandler extends PresentationHandler implements IHtmlHandlerInterface, IHtmlContextHandlerInterface
{
  public static final String JHTML_ID = "IHtml";

  public static final long NO_RELEVANCE = (long) 0;
  public static final long DEFAULT_RELEVANCE = (long) 10;
  public static final long HIGH_RELEVANCE_FACTOR = (long) 2;
  /**
   * This works out to 10 * 2 = 20.
   */
  public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;

  public static final long RELEVANCE_INCREMENT = (long)10;

  protected HandlerManagerInterface oHandlerManager;
  protected UAProfile oUAProfile;
  protected LorronoEventInterface oCurrentEvent;

  public long relevance()
  {
    long currentRelevance = NO_RELEVANCE;

    // These fields are refreshed on every call, so they always hold the most recently scored
    // event.
    this.oHandlerManager = (HandlerManagerInterface) (this.getHandlerManager());
    this.oUAProfile = this.getUAProfile();
    this.oCurrentEvent = oEvent;

    String xmlID = oUAProfile.getXmlID();

    // Any other XML ID returns NO_RELEVANCE without asking the subclass.
    if (xmlID.equals(JHTML_ID))
    {
      currentRelevance = ihtmlRelevance();
    }

    return currentRelevance;
  }

  public Vector getEvents()
  {
    // The subclasses replace this with their own list of event descriptors.
    return null;
  }

  public abstract long ihtmlRelevance();
}
