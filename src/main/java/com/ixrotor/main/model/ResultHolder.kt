/*
 * Pairs an optional result Intent with a flag that says whether to refresh.
 */
package com.ixrotor.main.model

import android.content.Intent

class ResultHolder(var data: Intent?, var refresh: Boolean)
