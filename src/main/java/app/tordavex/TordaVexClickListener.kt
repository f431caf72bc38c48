/*
 * Combines the text, image, video and mini-program chat click listeners with the add-content and
 * bottom self-operation listeners into one type. A single object can then implement every callback
 * these row kinds declare.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.OnTordaVexAddContentVhClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexBottomSelfOperationClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexChatImageClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexChatMiniProgramClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexChatTextClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexChatVideoClickListener

interface TordaVexClickListener : OnTordaVexChatTextClickListener,
    OnTordaVexChatImageClickListener, OnTordaVexChatVideoClickListener,
    OnTordaVexChatMiniProgramClickListener, OnTordaVexAddContentVhClickListener,
    OnTordaVexBottomSelfOperationClickListener
{
}
