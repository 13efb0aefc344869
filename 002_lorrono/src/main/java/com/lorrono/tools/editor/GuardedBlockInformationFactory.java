/*
 * Gives one shared factory whose createGuardedBlockInformation casts whatever the configured
 * factory object produces; with nothing configured it returns null.
 */
package com.lorrono.tools.editor;

import com.lorrono.tools.factory.DefaultFactoryObjectFactory;

public class GuardedBlockInformationFactory extends DefaultFactoryObjectFactory
{
  private static GuardedBlockInformationFactory instance;

  /**
   * Synchronized so two threads calling at once cannot each build an instance.
   */
  public static synchronized GuardedBlockInformationFactory getInstance()
  {
    if (instance == null)
    {
      instance = new GuardedBlockInformationFactory();
    }
    return instance;
  }

  //
  //
  //  private ctor to stop instanciations
  //
  private GuardedBlockInformationFactory()
  {
  }

  public GuardedBlockInformation createGuardedBlockInformation()
  {
    return (GuardedBlockInformation)this.create();
  }
}
