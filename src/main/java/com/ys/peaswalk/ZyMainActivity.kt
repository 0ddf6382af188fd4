/*
 * An empty activity that the "/main/zyMainActivity" route opens.
 */
package com.ys.peaswalk

import androidx.appcompat.app.AppCompatActivity

class ZyMainActivity : AppCompatActivity()
