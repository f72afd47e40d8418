/*
 * Factory that passes every ViewModel request to ViewModelCreator with the model's Java class. The
 * creation extras are not used.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val viewModel = ViewModelCreator.createViewModel(modelClass.java)
        return viewModel
    }
}
