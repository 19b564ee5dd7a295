// Stand-in for the app auto-test report builder, which is outside this repo: reads the data that
// the service wrote to ../reportData.json and writes dist/vulResults.html showing it.
const fs = require('fs');
const data = JSON.parse(fs.readFileSync('../reportData.json', 'utf8'));
const esc = (v) => String(v == null ? '' : v).replace(/[&<>]/g, (c) => `&#${c.charCodeAt(0)};`);
const app = data.appBaseInfo || {};
const bugs = (data.bugList || []).map((b) => {
  const info = b.bugInfo || {};
  return `<li>${esc(b.id)} [${esc(b.label)}] ${esc(b.currentActivity)}: ${esc(info.type)} ${esc(info.message)}</li>`;
});
const clusters = (data.bugClusterList || []).map((c) => `<li>${esc(c.bugLabel)}: ${esc(c.troubleDeviceCount)}</li>`);
fs.mkdirSync('dist', { recursive: true });
fs.writeFileSync('dist/vulResults.html', `<!DOCTYPE html><html><head><meta charset="utf-8"><title>App自动化测试报告</title></head><body>
<h1>${esc(app.appName)}</h1>
<p>${esc(app.packageName)} ${esc(app.version)}</p>
<ul>${bugs.join('')}</ul>
<ul>${clusters.join('')}</ul>
</body></html>
`);
