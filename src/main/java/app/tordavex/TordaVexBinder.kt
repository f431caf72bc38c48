/*
 * Binds chat content rows with the item and a shared TordaVexClickListener. On top of that, a long
 * press on the main view of text, image, video, mini-program and add-content rows is handed to the
 * listener for drag handling. onBindViewHolder attaches these handlers and then runs the base
 * binding.
 */
package app.tordavex

import androidx.databinding.ViewDataBinding
import app.databinding.generated.BbxTordaVexItemAddContentBinding
import app.databinding.generated.BbxTordaVexChatItemLeftImageBinding as TordaVexImageBinding
import app.databinding.generated.BbxTordaVexChatItemLeftMiniProgramBinding as TordaVexMiniProgramBinding
import app.databinding.generated.BbxTordaVexChatItemLeftTextBinding as TordaVexTextBinding
import app.databinding.generated.BbxTordaVexChatItemLeftVideoBinding as TordaVexVideoBinding
import com.lorsato.platform.jlbbx.model.TordaVexAddContentVhModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftImageModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftMiniProgramModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftTextModel
import com.lorsato.platform.jlbbx.model.TordaVexChatLeftVideoModel
import listadapter.BaseItemAdapter
import listadapter.ListItem
import bindingvars.BindingIds

class TordaVexBinder(private val listener: TordaVexClickListener) : BaseItemAdapter() {
    override fun bindItem(binding: ViewDataBinding, item: ListItem) {
        binding.setVariable(BindingIds.item, item)
        binding.setVariable(BindingIds.listener, listener)
    }

    // A long press on an item's content view hands the item and its holder to the listener for dragging
    override fun onBindViewHolder(holder: BaseItemAdapter.BindingHolder, position: Int) {
        // Captured at bind time, so the long-press lambda reports this item even if the list
        // changes before the press.
        val item = getItem(position)
        // Chooses the branch by the generated binding class. Any other binding gets no long-press
        // handler here.
        when (val binding = holder.binding) {
            is TordaVexTextBinding -> {
                binding.textContent.setOnLongClickListener {
                    // Calls the listener only when the item's model type matches the binding. On a
                    // mismatch the press is still consumed, but nothing is reported.
                    if (item is TordaVexChatLeftTextModel) {
                        listener.onGroupChatTextDragLongClick(item, holder)
                    }
                    // Returning true marks the long press as handled, so no other long-click
                    // handling runs on this view.
                    true
                }
            }
            is TordaVexImageBinding -> {
                binding.imageContent.setOnLongClickListener {
                    if (item is TordaVexChatLeftImageModel) {
                        listener.onGroupChatImageDragLongClick(item, holder)
                    }
                    true
                }
            }
            is TordaVexVideoBinding -> {
                binding.videoContent.setOnLongClickListener {
                    if (item is TordaVexChatLeftVideoModel) {
                        listener.onGroupChatVideoDragLongClick(item, holder)
                    }
                    true
                }
            }
            is TordaVexMiniProgramBinding -> {
                binding.miniProgramContent.setOnLongClickListener {
                    if (item is TordaVexChatLeftMiniProgramModel) {
                        listener.onGroupChatMiniProgramDragLongClick(item, holder)
                    }
                    true
                }
            }
            is BbxTordaVexItemAddContentBinding -> {
                binding.addContentLayout.setOnLongClickListener {
                    if (item is TordaVexAddContentVhModel) {
                        listener.onGroupAddContentDragLongClick(item, holder)
                    }
                    true
                }
            }
        }
        // The base binding runs after the handlers are attached. Because each bind replaces the
        // view's long-click listener, a recycled holder always refers to its newly bound item.
        super.onBindViewHolder(holder, position)
    }


    override fun setupItemView(binding: ViewDataBinding) = Unit
}
