/*
 * Finds every generated view-binding class on the test classpath and calls its static inflate with
 * a themed inflater and a throwaway parent. It collects the class name and message of each one
 * that throws, and it passes only when all 293 inflate.
 */
package com.renravan.main.core

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.renravan.main.R
import com.renravan.main.host.Host
import com.renravan.main.host.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Each view-binding class binds the layout it reads: every view it looks up is there, of its type. */
@RunWith(HostRunner::class)
class LayoutsTest {
    @After
    fun reset() = Host.resetRouter()

    @Test
    fun everyBindingInflatesItsLayout() {
        // Reads the package as a directory from the class loader, which requires the classes to
        // sit as files.
        val dir = File(javaClass.classLoader!!.getResource("com/renravan/main/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "com.renravan.main.databinding." + it.removeSuffix(".class") }
        // Wrapped in the app theme, so theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failed = names.mapNotNull { name ->
            val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // invoke wraps whatever inflate throws, so the cause is read to get the real message.
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false); null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        // The fixed count fails the test if the directory scan finds more or fewer classes than
        // expected.
        assertEquals(293, names.size)
        assertEquals(emptyList<String>(), failed)
    }
}
