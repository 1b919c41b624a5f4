/*
 * Finds, at runtime, the ViewBinding class named as a type argument of a subclass, and calls that
 * class's static inflate through reflection. bindingClass walks up the superclass chain. The two
 * extension functions pick the inflate overload suited to an activity or a fragment and cast the
 * result to the caller's type.
 */
package com.drasalin.jyddz.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 沿父类向上找到泛型参数中的ViewBinding类型，如 VbBaseActivity<ActivityAboutBinding>
 */
private fun bindingClass(clazz: Class<*>): Class<*> {
    var c: Class<*>? = clazz
    // Walks up from the concrete class, because the binding type argument may be declared on any
    // ancestor.
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                // Returns the first type argument that is a ViewBinding class. Arguments that are
                // type variables are not Class instances and are skipped.
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
            }
        }
        c = c.superclass
    }
    // Reached only when no superclass declares a concrete ViewBinding argument, for example a
    // generic subclass that still passes a type variable.
    throw IllegalArgumentException("No ViewBinding type argument in ${clazz.name}")
}

/**
 * 调用子类泛型中ViewBinding的静态inflate(LayoutInflater)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> AppCompatActivity.inflateWithGeneric(inflater: LayoutInflater): VB =
    bindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, inflater) as VB

/**
 * 调用子类泛型中ViewBinding的静态inflate(LayoutInflater, ViewGroup, boolean)
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Fragment.inflateWithGeneric(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB =
    bindingClass(javaClass).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attach) as VB
