/*
 * Program exception for SMS errors with an optional numeric code. getCode returns 0 unless the
 * (code, message) constructor set it.
 */
package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.exceptions.ProgramException;

public class SmsException extends ProgramException
{

  public SmsException(String s, String userInfo)
  {
    super(s, userInfo);
  }
  
  public SmsException(int code, String s)
  {
    super(s);
    this.code = code;
  }

  public SmsException(String s)
  {
    super(s);
  }

  @Override
  public int getCode()
  {
    return code;
  }

  private int code = 0;
}
