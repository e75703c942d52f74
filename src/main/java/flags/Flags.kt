package flags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bradavel.secure.vpn.free.R

/** The flag of a country; one plain placeholder stands for every country's art. */
@Composable
fun flagPainter(countryCode: String): Painter = painterResource(R.drawable.flag_placeholder)
