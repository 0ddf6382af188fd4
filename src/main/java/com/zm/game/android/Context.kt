/*
 * Holds process-wide game state in a singleton: the application, the current GameActivity and an
 * entered flag. launch stores the activity, enter and exit flip the flag on the UI thread and
 * notify that activity, and quit clears both. The thread helpers forward to the stored activity
 * and do nothing when none is set, so calls made before launch or after quit are dropped.
 */
package com.zm.game.android

import android.annotation.SuppressLint
import android.app.Application
import com.bravavik.android.log.Logger

@SuppressLint("StaticFieldLeak")
object Context {

    private var entered: Boolean = false
    /**
     * lateinit, so getApplication throws until initApplication or setApplication has run.
     */
    private lateinit var application: Application
    private var activity: GameActivity? = null

    fun isEntered() = entered

    fun getActivity() = activity

    fun getApplication() = application

    fun setActivity(a: GameActivity?) {
        activity = a
    }

    fun setEntered(c: Boolean) {
        entered = c
    }

    fun setApplication(a: Application) {
        application = a
    }

    fun initApplication(app: Application) {
        this.setApplication(app)
    }

    fun login() {
        Logger.i("login")
    }

    fun logout() {
        Logger.i("logout")
    }

    fun play() {
        Logger.i("play")
        runOnUiThread {
            getActivity()?.onPlay()
        }
    }

    fun launch(from: GameActivity) {
        Logger.i("launch")
        setActivity(from)
    }

    fun enter() {
        Logger.i("enter")
        runOnUiThread {
            setEntered(true)
            getActivity()?.onEnter()
        }
    }

    fun exit() {
        Logger.i("exit")
        runOnUiThread {
            setEntered(false)
            getActivity()?.onExit()
        }
    }

    fun quit() {
        Logger.i("quit")
        setActivity(null)
        setEntered(false)
    }

    fun runWhenEntered(action: () -> Unit) {
        // The flag is read on the calling thread, before the hop to the GL thread. If the game is
        // not entered, the action is discarded rather than queued.
        if (isEntered()) {
            runOnGLThread {
                action.invoke()
            }
        }
    }

    fun runOnGLThread(action: () -> Unit) {
        getActivity()?.runOnGLThread(action)
    }

    fun runOnUiThread(action: () -> Unit) {
        getActivity()?.runOnUiThread(action)
    }

}
