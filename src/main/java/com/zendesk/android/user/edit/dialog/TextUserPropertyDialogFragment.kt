/*
 * newInstance stores the parameters in the arguments, and onCreateView reads them back to fill in
 * the title, the keyboard type and the initial text. The OK handler validates the input and saves
 * it through the base class, which closes the dialog. An invalid input instead shows an error
 * under the field and keeps the dialog open.
 */
package com.zendesk.android.user.edit.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendesk.android.R
import com.zendesk.android.databinding.DialogfragmentEditTextPropertyBinding
import com.zendesk.android.ext.withArguments
import com.zendesk.android.user.edit.TextInputType
import com.zendesk.android.user.property.UserProperty
import kotlinx.parcelize.Parcelize

/**
 * Edits a text user property. The input is checked for its type (email, phone, numbers, the
 * field's pattern) before it is saved; an empty input is saved as null.
 */
internal class TextUserPropertyDialogFragment : UserPropertyDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a fragment that was not created through newInstance fail here.
        val params = requireArguments().getParcelable<TextParams>(PARAMS_KEY)!!
        val binding = DialogfragmentEditTextPropertyBinding.inflate(inflater, container, false)
        binding.editPropertyDialogTitle.text = params.userProperty.label
        // This only chooses the keyboard; isValid decides what is accepted. Types that are not
        // listed, such as REGEXP, get a plain text keyboard.
        binding.editText.inputType = when (params.type) {
            TextInputType.TEXT_MULTILINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            TextInputType.NUMBER_INTEGER -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            TextInputType.NUMBER_DECIMAL ->
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            TextInputType.PHONE -> InputType.TYPE_CLASS_PHONE
            TextInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
        // On recreation the EditText restores the user's edits itself, and setting params.text
        // here would overwrite them.
        if (savedInstanceState == null) {
            binding.editText.setText(params.text)
        }
        binding.cancel.setOnClickListener { cancelDialog() }
        binding.ok.setOnClickListener {
            // The input is trimmed: "  42 " is checked and saved as "42", and a whitespace-only
            // input becomes empty.
            val input = binding.editText.text?.toString().orEmpty().trim()
            // An empty input skips validation, so a field with a required format can always be
            // cleared.
            if (input.isEmpty() || isValid(input, params)) {
                save(params.userProperty, input.ifEmpty { null })
            } else {
                // The error is set again on each failed OK, and a later valid OK closes the dialog
                // instead.
                binding.textInput.isErrorEnabled = true
                binding.textInput.error =
                    getString(R.string.error_message_edit_ticket_properties_regex_input_error, params.userProperty.label)
            }
        }
        return binding.root
    }

    private fun isValid(input: String, params: TextParams) = when (params.type) {
        TextInputType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(input).matches()
        TextInputType.PHONE -> Patterns.PHONE.matcher(input).matches()
        // "12.5" fails here but passes as a decimal. Integers are limited to the Long range, so
        // 9223372036854775808 is rejected.
        TextInputType.NUMBER_INTEGER -> input.toLongOrNull() != null
        TextInputType.NUMBER_DECIMAL -> input.toBigDecimalOrNull() != null
        // matches needs the whole input to match: the pattern [0-9]+ accepts "123" but not "123a".
        // Without a pattern, every input passes.
        TextInputType.REGEXP -> params.regexpForCustomFields?.let { Regex(it).matches(input) } ?: true
        else -> true
    }

    companion object {
        private const val PARAMS_KEY = "params_key"

        @Parcelize
        data class TextParams(
            val userProperty: UserProperty,
            val text: String,
            val type: TextInputType,
            val regexpForCustomFields: String?,
        ) : Parcelable

        /**
         * The parameters are stored under PARAMS_KEY, the same key that onCreateView reads.
         */
        fun newInstance(params: TextParams) = TextUserPropertyDialogFragment().withArguments {
            putParcelable(PARAMS_KEY, params)
        }
    }
}
