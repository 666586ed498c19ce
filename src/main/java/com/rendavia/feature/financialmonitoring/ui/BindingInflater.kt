/*
 * A singleton function object that inflates the transaction recycler binding from the given
 * LayoutInflater, for use wherever such a function is expected.
 */
package com.rendavia.feature.financialmonitoring.ui

import android.view.LayoutInflater
import com.rendavia.feature.financialmonitoring.databinding.FmFragmentTransactionRecyclerBinding

internal object BindingInflater :
    Function1<LayoutInflater, FmFragmentTransactionRecyclerBinding> {
    override fun invoke(inflater: LayoutInflater): FmFragmentTransactionRecyclerBinding {
        return FmFragmentTransactionRecyclerBinding.inflate(inflater)
    }
}
