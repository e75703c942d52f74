/*
 * Two scrolling text pages inside DefaultScaffold: the FAQs, built from string-array resources,
 * and the privacy policy, built from one string resource.
 */
package menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradavel.secure.vpn.free.R
import components.DefaultScaffold

object FaqsUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onBack: () -> Unit) {
        val answers = stringArrayResource(R.array.faq_answers)
        DefaultScaffold("FAQs", onBack) {
            Column(modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Questions and answers are paired by index, so each question needs an answer at
                // the same position in faq_answers; extra answers are never shown.
                stringArrayResource(R.array.faq_questions).forEachIndexed { i, question ->
                    Text(question, style = MaterialTheme.typography.titleMedium)
                    Text(answers[i])
                }
            }
        }
    }
}

object PrivacyUi {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier = Modifier, onBack: () -> Unit) {
        DefaultScaffold("Privacy policy", onBack) {
            // verticalScroll is applied to the Text itself, so the whole policy scrolls as one
            // block.
            Text(stringResource(R.string.privacy_policy), modifier.padding(16.dp).verticalScroll(rememberScrollState()))
        }
    }
}
