package com.welsatix.app.dfu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the screens that set up their own layout in onCreate.
 */
public class BaseActivity extends AppCompatActivity {
}
