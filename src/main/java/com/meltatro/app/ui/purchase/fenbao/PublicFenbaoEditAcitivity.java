/*
 * Reuses PublishFenbaoActivity wholesale, overriding only getSaveKey so that it returns this
 * activity instance.
 */
package com.meltatro.app.ui.purchase.fenbao;

import androidx.appcompat.app.AppCompatActivity;

public class PublicFenbaoEditAcitivity extends PublishFenbaoActivity {
   @Override
    protected AppCompatActivity getSaveKey() {
       return this;
   }
}
