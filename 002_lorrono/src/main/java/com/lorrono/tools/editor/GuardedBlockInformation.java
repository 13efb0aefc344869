/*
 * Declares how to get and recognise a guarded block's start and end markers.
 */
package com.lorrono.tools.editor;

public interface GuardedBlockInformation
{
  public String getStartGuardedBlock();

  public boolean isStartGuardedBlock(String text);

  public String getEndGuardedBlock();

  public boolean isEndGuardedBlock(String text);
}
