/*
 * Event built with a form path and a createAsCe flag; it also carries an HdmlAction, an HdmlCe and
 * an override submit label, and each of these stays null until its setter runs.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlLinkFormHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlLinkFormHandlerEvent";

  private AmlPathInterface formPath_;
  private HdmlAction       hdmlAction_;
  private HdmlCe           hdmlCe_;
  private boolean          createAsCe_;
  private String           overrideSubmitLabel_;

  /**
   * This is the only constructor; the form path is fixed here because it has no setter, while the
   * flag can still be changed later through setCreateAsCe.
   */
  public HdmlAmlLinkFormHandlerEvent(AmlPathInterface formPath, boolean createAsCe)
  {
    super();
    setEventName(EVENT_NAME);
    // Initialize it here.
    formPath_ = formPath;
    createAsCe_ = createAsCe;
  }

  public AmlPathInterface getFormPath()
  {
    return(formPath_);
  }

  public HdmlAction getHdmlAction()
  {
    return hdmlAction_;
  }

  public void setHdmlAction(HdmlAction action)
  {
    hdmlAction_ = action;
  }

  public HdmlCe getHdmlCe()
  {
    return hdmlCe_;
  }

  public void setHdmlCe(HdmlCe action)
  {
    hdmlCe_ = action;
  }

  public boolean createAsCe()
  {
    return createAsCe_;
  }

  public void setCreateAsCe(boolean flag)
  {
    createAsCe_ = flag;
  }
  
  public void setOverrideSubmitLabel(String label)
  {
    overrideSubmitLabel_ = label;
  }
  
  public String getOverrideSubmitLabel()
  {
    return overrideSubmitLabel_;
  }
}
