package com.lorrono.html.interfaces;

/**
  * The minimum required interface to add to an HtmlElement.
  */
public interface HtmlContainerInterface {

  /**
    * The minimum interface for any element.
    *
    * @return True if the add for this container is valid.
    */
  public boolean isAddValid ();
}
