/*
 * Stand-in for QMUI arch's QMUIActivity (the arch module is not served): an AppCompatActivity,
 * without the swipe-back layout of the real one.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
