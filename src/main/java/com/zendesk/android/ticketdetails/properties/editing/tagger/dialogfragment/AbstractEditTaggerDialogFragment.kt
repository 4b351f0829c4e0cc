/*
 * Lets the user edit a ticket field whose value comes from a tree of custom field options, as
 * either a single choice or a multi-choice. onCreate builds the option tree and a pager adapter
 * whose view holders match the field type. onCreateView inflates the layout, wires Cancel and the
 * search box, and renders the list. Each change to the search text filters the whole tree again,
 * rebinds the list and pushes the subclass's selection into the adapter. Subclasses decide whether
 * OK is shown and what counts as selected, and newInstance picks the subclass from the field type.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone

import com.zendesk.android.adapter.OnClearSelectedItemListener
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.databinding.DialogfragmentEditTaggerTicketBinding
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.tagger.NestedLevelPagerAdapter
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerOptionViewHoldersFactory
import com.zendesk.android.ticketdetails.properties.editing.tagger.optionslistadapter.TaggerType
import com.zendesk.api2.model.MultiLevelTree
import com.zendesk.api2.model.enums.TicketFieldType
import com.zendesk.api2.model.ticket.CustomFieldOption
import com.zendesk.api2.model.ticket.TicketField
import com.zendesk.logger.Logger

abstract class AbstractEditTaggerDialogFragment<EditedValue> :
    EditPropertyDialogFragment<EditedValue>(),
    OnItemSelectedListener<CustomFieldOption>,
    OnClearSelectedItemListener {

    protected var binding: DialogfragmentEditTaggerTicketBinding by lifecycleAwareViewBinding()
    protected lateinit var adapter: NestedLevelPagerAdapter<CustomFieldOption>
    private lateinit var options: MultiLevelTree<CustomFieldOption>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the editor is absent. options must be set
        // here, because onCreateView renders the list straight away.
        options = MultiLevelTree(checkNotNull(ticketFieldEditor).ticketField.customFieldOptions)

        // getTaggerType throws IllegalArgumentException for any type other than TAGGER or
        // MULTISELECT, so creation fails for those types.
        val viewHolderFactory =
            TaggerOptionViewHoldersFactory().createViewHolderFactory<CustomFieldOption>(getTaggerType(ticketField.type))
        adapter = NestedLevelPagerAdapter(requireContext(), viewHolderFactory)
    }

    /**
     * Maps [TicketFieldType] to [TaggerType]
     */
    private fun getTaggerType(type: TicketFieldType) =
        when (type) {
            TicketFieldType.TAGGER -> TaggerType.DROPDOWN
            TicketFieldType.MULTISELECT -> TaggerType.MULTISELECT
            else -> throw IllegalArgumentException("AbstractEditTaggerDialogFragment supports only for [${TicketFieldType.TAGGER}, ${TicketFieldType.MULTISELECT}] got $type")
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogfragmentEditTaggerTicketBinding.inflate(inflater, container, false).also {
        it.taggerDialogHeaderText.text = ticketField.title

        // Single-choice dialogs hide OK, because tapping an option already closes them.
        it.ok.isGone = !shouldShowOkButton

        it.cancel.setOnClickListener { _ ->
            onCancelSelected()
        }

        it.search.query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit filters the complete tree again from scratch; results are not
                // narrowed step by step from the previous query.
                setUpList(it, s!!.toString())
            }

        })

        //set initial state
        setUpList(it, "")
        // The property is assigned only after the first setUpList call, which is why setUpList
        // takes the binding as a parameter.
        binding = it
    }.root

    /**
     * should be true if selection should be able to finished by "OK" button.
     * in case of single selection (Tagger) dialog should be dismissed choosing any option
     * while in case of multiple selection (multiselect) options can be changed and dialog can be dismissed by OK button
     */
    protected abstract val shouldShowOkButton: Boolean

    protected abstract val selectedOptions: Set<CustomFieldOption>

    /**
     * A blank query shows the root level, while any other text shows matching leaves flattened
     * into one list. The selection is applied again after every bind.
     */
    private fun setUpList(binding: DialogfragmentEditTaggerTicketBinding, itemToRender: String) {
        val flattened =
            MultiLevelListProcessor().getFiltered(options, itemToRender)

        binding.itemsView.bind(
            getTaggerType(ticketField.type),
            this,
            this,
            flattened,
            adapter
        )
        // The adapter is given the current selection after each rebind so the rows show it. For
        // multi-select this is the live mutable set.
        adapter.selectedOptions = selectedOptions
    }

    override fun getDialogTag() = "EditTaggerDialogFragment"

    /**
     * Only a completed, uncancelled release of Back is consumed and passed to the items view.
     * Key-down events and all other keys go to the default handling.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
            binding.itemsView.onBackPressed()
            true
        } else {
            super.onKey(dialog, keyCode, event)
        }

    companion object {
        @JvmStatic
        fun newInstance(
            ticketId: Long,
            ticketField: TicketField
        ): AbstractEditTaggerDialogFragment<*>? {
            // Other field types are logged and give null, so callers must handle a null fragment.
            val fragment = when (ticketField.type) {
                TicketFieldType.TAGGER -> EditTaggerDialogFragment()
                TicketFieldType.MULTISELECT -> EditMultiSelectTaggerDialogFragment()
                else -> {
                    Logger.d("EditTaggerDialogFragment", "Cannot create tagger edit dialog for TicketFieldType %s", ticketField.type.apiValue)
                    return null
                }
            }
            // Only the two ids are stored, not the TicketField object itself.
            fragment.arguments = Bundle(2).apply {
                putLong("ticketId", ticketId)
                putLong("ticketFieldId", ticketField.id)
            }
            return fragment
        }
    }
}
