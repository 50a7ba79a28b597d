/*
 * Empty activity: onCreate only calls the superclass and sets no content view of its own.
 */
package com.meltatro.app.demo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CoorLayout_titlt_changed extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }
}
