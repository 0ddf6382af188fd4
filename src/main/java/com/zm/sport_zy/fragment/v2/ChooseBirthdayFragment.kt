/*
 * An empty fragment that "/sport_zy/zy_index_v2/birthday" resolves to.
 */
package com.zm.sport_zy.fragment.v2

import androidx.fragment.app.Fragment

class ChooseBirthdayFragment : Fragment()
