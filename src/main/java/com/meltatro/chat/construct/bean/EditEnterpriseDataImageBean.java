/*
 * Extends the picture library's LocalMedia with string fields for an enterprise qualification
 * record, such as its level and number, each starting as empty text.
 */
package com.meltatro.chat.construct.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class EditEnterpriseDataImageBean extends LocalMedia {

  public String id                  = "",
                companyName         = "",
                enterpriseId        = "",
                notifiedBody        = "",
                quaLevel            = "",
                quaNum              = "";
}
