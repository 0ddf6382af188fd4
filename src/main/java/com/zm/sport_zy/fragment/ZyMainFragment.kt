/*
 * An empty fragment that the "/sport_zy/zy_index" route resolves to.
 */
package com.zm.sport_zy.fragment

import androidx.fragment.app.Fragment

class ZyMainFragment : Fragment()
