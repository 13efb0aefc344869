/*
 * Carries an error text, a numeric code and a category alongside the exception message, and each
 * constructor builds that message from whichever of these it receives.
 */
package com.lorrono.exceptions;

/**
 * The <CODE>LorronoAccessException</CODE>
 *
 */
public class LorronoAccessException extends LorronoException
{
  //
  // Instance members
  //
  protected String errorText;
  protected int errorCode;
  protected String errorCategory;

  /**
   * Constructor with a default message
   */
  public LorronoAccessException()
  {
    // Leaves all three details unset: errorText and errorCategory null, errorCode 0.
    super("Dont Know the exception!");
  }

  /**
   * The message joins text and code with a colon, so ("Denied", 5) gives "Denied:5"; the category
   * stays null.
   */
  public LorronoAccessException(String errorText, int errorCode)
  {
    super(errorText + ":" + errorCode);

    setErrorCode(errorCode);
    setErrorText(errorText);
  }

  /**
   * Takes the code first, unlike the two-argument form; (7, "Denied", "io") yields the message
   * "Denied:7:io".
   */
  public LorronoAccessException(int errorCode, String errorText, String errorCategory)
  {
    super(errorText + ":" + errorCode + ":" + errorCategory);

    setErrorCode(errorCode);
    setErrorText(errorText);
		setErrorCategory(errorCategory);
  }

  /**
   * Only the text is recorded; errorCode stays 0 and errorCategory null.
   */
  public LorronoAccessException(String errorText)
  {
    super(errorText);

    setErrorText(errorText);
  }

  public String getErrorCategory()
  {
    return errorCategory;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  public String getErrorText()
  {
    return errorText;
  }

  public void setErrorCategory(String newErrorCategory)
  {
    errorCategory = newErrorCategory;
  }

  public void setErrorCode(int newErrorCode)
  {
    errorCode = newErrorCode;
  }

  public void setErrorText(String newErrorText)
  {
    errorText = newErrorText;
  }
}
