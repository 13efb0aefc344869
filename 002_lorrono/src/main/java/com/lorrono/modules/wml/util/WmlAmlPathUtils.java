package com.lorrono.modules.wml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

  /**
   * Adds nothing to AmlPathUtils; all behaviour is inherited.
   */
  public class WmlAmlPathUtils extends AmlPathUtils
  {
    // just not repeat all of aml!
    public WmlAmlPathUtils()
    {
        super();
    }
  }
