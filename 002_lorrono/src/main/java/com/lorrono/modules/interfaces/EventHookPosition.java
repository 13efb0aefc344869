/*
 * Value type for a handler hook position that wraps one int and offers two shared instances,
 * before (0) and after (1). Equality compares the wrapped int, not object identity, so new
 * EventHookPosition(1) equals POSITION_AFTER.
 */
package com.lorrono.modules.interfaces;

public
class EventHookPosition {

  // constants
  // ======================================
  public static
  final EventHookPosition POSITION_BEFORE = new EventHookPosition(0);

  public static
  final EventHookPosition POSITION_AFTER = new EventHookPosition(1);

  // constructors
  // ======================================
  public EventHookPosition(int iPosition) {
    this.iPosition = iPosition;
  }

  // state properties
  // ======================================
  int iPosition;

  // accessor methods
  // ======================================
  public
  int getPosition() {
    return iPosition;
  }

  // calculation methods
  // ======================================
  public
  boolean equals(Object oEventHookPosition) {
    // Writes a line to standard output on every call through this overload.
    System.out.println("equals called");

    boolean bResult=false;

    if (oEventHookPosition instanceof EventHookPosition) {
      // downcast
      bResult = this.equals((EventHookPosition) oEventHookPosition);
    } else {
      // A null or foreign argument fails the instanceof test and falls through to Object.equals,
      // which gives false unless it is this same object.
      bResult = super.equals(oEventHookPosition);
    }

    return bResult;
  }

  /**
   * Java picks this overload directly when the argument's static type is EventHookPosition, so the
   * Object overload and its print are skipped; a null argument throws NullPointerException at
   * getPosition.
   */
  public
  boolean equals(EventHookPosition oEventHookPosition) {
    boolean bResult=false;

    int iPosition = oEventHookPosition.getPosition();

    if (this.iPosition == iPosition) {
      bResult=true;
    }

    return bResult;
  }

}
