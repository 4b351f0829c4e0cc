/*
 * Shows a dialog of options for a user property, either as a checklist confirmed by an OK button
 * or as a list where one tap picks an option and closes. The options, the property and the mode
 * arrive as arguments from newInstance. The fragment keeps the option list itself, rebuilds it on
 * each checkbox change, pushes it back into the adapter and saves it to the instance state so
 * ticks survive recreation. Results go to the hosting activity, which must implement
 * MultiSelectDialogListener.
 */
package com.zendesk.android.user.edit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendesk.android.databinding.OrganisationMultiSelectOptionDialogBinding
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.ext.withArguments
import com.zendesk.android.user.property.UserProperty

class MultiSelectDialogFragment : UserPropertyDialogFragment() {

    private var binding by lifecycleAwareViewBinding<OrganisationMultiSelectOptionDialogBinding>()

    private lateinit var adapter: MultiSelectAdapter
    private lateinit var mode: Mode

    /**
     * Source of truth for the current ticks; the adapter holds only the list last passed to setup.
     */
    private var options = arrayListOf<MultiSelectOption>()

    private lateinit var multiSelectDialogListener: MultiSelectDialogListener

    private val multiSelectListener = object : MultiSelectItemListener {
        override fun onItemSelected(isSelected: Boolean, option: MultiSelectOption) {
            // Builds a new list in which only rows with a matching id take the new flag, e.g.
            // ticking id 7 in [5 off, 7 off] gives [5 off, 7 on]; if several rows share that id,
            // all of them change.
            options = options.map {
                if (it.id == option.id) {
                    it.copy(selected = isSelected)
                } else {
                    it
                }
            } as ArrayList<MultiSelectOption>
            adapter.setup(options)
        }
    }

    private val singleSelectListener = object : SingleSelectItemListener {
        override fun onItemSelected(option: MultiSelectOption) {
            // Single mode reports exactly one option and never reaches the OK button.
            multiSelectDialogListener.onOptionsSelected(listOf(option))

            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the adapter is built so that setup receives the restored or initial
        // list.
        getArguments(savedInstanceState)

        mode = getMode(requireArguments())
        // The cast throws ClassCastException if the host activity does not implement the listener.
        multiSelectDialogListener = (requireActivity() as MultiSelectDialogListener)

        adapter = MultiSelectAdapter(requireContext(), mode, multiSelectListener, singleSelectListener)
            .apply { setup(options) }
    }

    // Restores the options from the saved state, or reads the initial ones from the arguments.
    private fun getArguments(savedInstanceState: Bundle?) {
        options = if (savedInstanceState != null) {
            savedInstanceState.getParcelableArrayList<MultiSelectOption>(OPTIONS_KEY)!!
        } else {
            getOptions(requireArguments()) as ArrayList<MultiSelectOption>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrganisationMultiSelectOptionDialogBinding.inflate(inflater, container, false)
        return with(binding) {
            dialogTitle.text = getUserProperty(requireArguments()).label
            optionsList.layoutManager = LinearLayoutManager(requireContext())
            optionsList.adapter = adapter
            cancel.setOnClickListener { cancelDialog() }
            okButton.setOnClickListener {
                // Sends only ticked options, in list order; if none are ticked, an empty list is
                // sent.
                val selected = options.filter { it.selected }
                multiSelectDialogListener.onOptionsSelected(selected)
                dismiss()
            }
            root
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // getArguments reads this saved list first, so ticks the user has not yet confirmed
        // survive recreation.
        outState.putParcelableArrayList(OPTIONS_KEY, options)
    }

    companion object {
        private const val USER_PROPERTY_KEY = "user_property_key"
        private const val OPTIONS_KEY = "options_key"
        private const val MODE_KEY = "mode_key"

        private fun getUserProperty(bundle: Bundle): UserProperty = bundle.getParcelable<UserProperty>(USER_PROPERTY_KEY)!!
        private fun getOptions(bundle: Bundle): ArrayList<MultiSelectOption>? = bundle.getParcelableArrayList(OPTIONS_KEY)
        private fun getMode(bundle: Bundle): Mode = bundle.getSerializable(MODE_KEY) as Mode

        /**
         * The mode is stored as a Serializable and read back with a cast in getMode.
         */
        fun newInstance(
            userProperty: UserProperty?,
            options: ArrayList<MultiSelectOption>,
            mode: Mode
        ): MultiSelectDialogFragment = MultiSelectDialogFragment().withArguments {
            putParcelable(USER_PROPERTY_KEY, userProperty)
            putParcelableArrayList(OPTIONS_KEY, options)
            putSerializable(MODE_KEY, mode)
        }
    }
}
