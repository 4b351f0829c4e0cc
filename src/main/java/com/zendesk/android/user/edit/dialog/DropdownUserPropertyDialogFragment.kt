/*
 * Dialog for choosing the value of a dropdown user property from a searchable list of
 * DropdownOption. Callers create it with newInstance, which puts the property in the arguments,
 * and then pass the choices through setOptions. The options are saved in onSaveInstanceState and
 * restored in onCreateView. Each change to the search text filters the options through
 * MultiLevelListProcessor and rebinds itemsView with the adapter built in onCreate. Choosing an
 * option saves its value, and clearing saves null, both through the inherited save. The back key
 * is sent to itemsView instead of the dialog.
 */
package com.zendesk.android.user.edit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendesk.android.adapter.OnClearSelectedItemListener
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.databinding.DialogfragmentEditTaggerTicketBinding
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.ext.withArguments
import com.zendesk.android.ticketdetails.properties.editing.tagger.NestedLevelPagerAdapter
import com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment.MultiLevelListProcessor
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerOptionViewHoldersFactory
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerType
import com.zendesk.android.user.property.UserProperty
import com.zendesk.api2.model.MultiLevelTree

class DropdownUserPropertyDialogFragment : UserPropertyDialogFragment(), DialogInterface.OnKeyListener {

    companion object {
        private const val SAVED_OPTIONS_KEY = "saved_options_key"
        private const val USER_PROPERTY_KEY = "user_property_key"

        fun newInstance(userProperty: UserProperty): DropdownUserPropertyDialogFragment {
            return DropdownUserPropertyDialogFragment().withArguments {
                putParcelable(USER_PROPERTY_KEY, userProperty)
            }
        }

        private fun getUserProperty(bundle: Bundle): UserProperty {
            return bundle.getParcelable(USER_PROPERTY_KEY)!!
        }
    }

    /**
     * Built in onCreate, which runs before onCreateView, so setUpList can use it.
     */
    private lateinit var adapter: NestedLevelPagerAdapter<DropdownOption>
    private var binding: DialogfragmentEditTaggerTicketBinding by lifecycleAwareViewBinding()
    /**
     * Not stored in the arguments. Without a setOptions call the first display shows an empty
     * list. After recreation the list comes from the saved state.
     */
    private var options = arrayListOf<DropdownOption>()
    /**
     * Saves the chosen option's stored value, not its display name.
     */
    private val itemSelectedListener = OnItemSelectedListener<DropdownOption> { option ->
        save(getUserProperty(requireArguments()), option.value)
    }

    private val onClearSelectedItemListener = OnClearSelectedItemListener {
        save(getUserProperty(requireArguments()), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val taggerOptionViewHolderFactory = TaggerOptionViewHoldersFactory().createViewHolderFactory<DropdownOption>(TaggerType.DROPDOWN)
        this.adapter = NestedLevelPagerAdapter(requireContext(), taggerOptionViewHolderFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogfragmentEditTaggerTicketBinding.inflate(inflater, container, false)
        binding.taggerDialogHeaderText.text = getUserProperty(requireArguments()).label
        // The OK button is hidden because a tap on an option already saves through
        // itemSelectedListener.
        binding.ok.visibility = View.GONE
        binding.cancel.setOnClickListener {
            cancelDialog()
        }
        savedInstanceState?.let {
            // Restored before the first setUpList so the list shows the saved options. The key is
            // always written in onSaveInstanceState.
            options = it.getParcelableArrayList(SAVED_OPTIONS_KEY)!!
        }
        // An empty query shows the list unfiltered.
        setUpList(binding, "")
        binding.search.query.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setUpList(binding, s!!.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        return binding.root
    }

    private fun setUpList(binding: DialogfragmentEditTaggerTicketBinding, query: String) {
        val filteredOptions = MultiLevelListProcessor().getFiltered(
            MultiLevelTree(options), query
        )

        binding.itemsView.bind(
            TaggerType.DROPDOWN,
            onClearSelectedItemListener,
            itemSelectedListener,
            filteredOptions,
            adapter
        )
        // Selection is taken from the full option list, not the filtered one, so the adapter still
        // knows the selected option while a search hides it.
        val expandedSelectedNested = options
            .filter { it.isSelected }
            .toSet()
        adapter.selectedOptions = expandedSelectedNested
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog is only available once onCreateDialog has run.
        requireDialog().setOnKeyListener(this)
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOptions(options: List<DropdownOption>): DropdownUserPropertyDialogFragment {
        this.options = ArrayList(options)
        return this
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only an uncanceled key-up of back is consumed, so each press is handled once and the
        // dialog does not close itself. The key-down still returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP &&
            !event.isCanceled
        ) {
            binding.itemsView.onBackPressed()
            return true
        }

        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(SAVED_OPTIONS_KEY, options)
    }
}
